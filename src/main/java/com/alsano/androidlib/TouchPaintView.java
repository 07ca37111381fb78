/*
 * Keeps the drawing in an off-screen bitmap the size of the view, draws finger strokes into it
 * with one shared Paint, and copies that bitmap to the screen. Both setSketch and onSizeChanged go
 * through makeSketch, which replaces the bitmap and the canvas that onTouchEvent draws on. A
 * sketch set before layout waits in mSketch until the view has a size. The pen colour and width
 * live only in the Paint, so a change applies from the next stroke.
 */
package com.alsano.androidlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The drawing surface: holds the sketch in a white Bitmap the size of the view and draws on it
 * where a finger moves.
 */
public class TouchPaintView extends View 
{
	/**
	 * Either the live drawing or, before the first layout, a bitmap still waiting to be copied in.
	 */
	Bitmap mSketch;
	/**
	 * Draws into mSketch; it is null until makeSketch first runs.
	 */
	Canvas mCanvas;
	Paint mPaint;
	float mLastX;
	float mLastY;

	public TouchPaintView( Context context ) 
	{
		super( context );
		// So that the activity's requestFocus holds in touch mode too.
		setFocusable( true );
		setFocusableInTouchMode( true );
		
		mPaint = new Paint();
		mPaint.setAntiAlias( true );
		mPaint.setStyle( Paint.Style.STROKE );
		// Round ends, so that a tap leaves a dot.
		mPaint.setStrokeCap( Paint.Cap.ROUND );
		mPaint.setColor( Color.BLACK );
		mPaint.setStrokeWidth( 10 );
	}

	public int getPenColour() 
	{
		return mPaint.getColor();
	}

	public void setPenColour( int colour ) 
	{
		mPaint.setColor( colour );
	}

	public int getStrokeWidth() 
	{
		return (int) mPaint.getStrokeWidth();
	}

	public void setStrokeWidth( int width ) 
	{
		mPaint.setStrokeWidth( width );
	}

	public void clear() 
	{
		// With null, makeSketch builds a blank white bitmap and copies nothing in.
		setSketch( null );
	}

	public Bitmap getSketch() 
	{
		return mSketch;
	}

	/**
	 * May come before the view has a size; the drawing is then copied in once it has one.
	 */
	public void setSketch( Bitmap sketch ) 
	{
		mSketch = sketch;
		if( getWidth() > 0 && getHeight() > 0 )
		{
			makeSketch( getWidth(), getHeight() );
		}
	}

	@Override
	protected void onSizeChanged( int w, int h, int oldw, int oldh ) 
	{
		if( w > 0 && h > 0 )
		{
			makeSketch( w, h );
		}
	}

	// A white bitmap of the given size, with the current sketch, if any, drawn into it.
	private void makeSketch( int width, int height ) 
	{
		Bitmap sketch = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
		sketch.eraseColor( Color.WHITE );
		mCanvas = new Canvas( sketch );
		if( mSketch != null )
		{
			// The old bitmap is drawn unscaled at the top left. A larger one is cropped to the new
			// size, and a smaller one leaves white to its right and below.
			mCanvas.drawBitmap( mSketch, 0, 0, null );
		}
		mSketch = sketch;
		invalidate();
	}

	@Override
	protected void onDraw( Canvas canvas ) 
	{
		if( mSketch != null )
		{
			canvas.drawBitmap( mSketch, 0, 0, null );
		}
	}

	@Override
	public boolean onTouchEvent( MotionEvent event ) 
	{
		float x = event.getX();
		float y = event.getY();
		
		switch( event.getAction() ) 
		{
		case MotionEvent.ACTION_DOWN:
			mLastX = x;
			mLastY = y;
			// Falls through, so that the press itself leaves a dot.
		case MotionEvent.ACTION_MOVE:
			// On a press the last point equals the current one, so this line has zero length.
			mCanvas.drawLine( mLastX, mLastY, x, y, mPaint );
			mLastX = x;
			mLastY = y;
			invalidate();
			break;
		}
		
		// Releases and other actions draw nothing but are still consumed.
		return true;
	}
}
