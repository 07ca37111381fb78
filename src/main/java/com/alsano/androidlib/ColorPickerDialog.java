/*
 * Shows a dialog that lets the user pick a pen colour by lifting a finger on a colour square,
 * reports that colour to the listener given at construction, then closes. The dialog keeps the
 * listener and initial colour, and its inner view reads both. The view builds the square bitmap
 * once, in its constructor. On release the view either works out the colour under the finger or,
 * over the swatch, hands back the initial colour unchanged.
 */
package com.alsano.androidlib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerDialog extends Dialog 
{
	public interface OnColorChangedListener
	{
		void colorChanged( int color );
	}
	
	OnColorChangedListener mListener;
	int mInitialColor;

	public ColorPickerDialog( Context context, OnColorChangedListener listener, int initialColor ) 
	{
		super(context);
		mListener = listener;
		mInitialColor = initialColor;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView( new ColorPickerView( getContext() ) );
		setTitle( "Pen Colour" );
	}
	
	/**
	 * A square with the hue running across it and, down it, white at the top through the full
	 * colour to black at the bottom; beside it a swatch of the initial colour.
	 */
	private class ColorPickerView extends View
	{
		int mSquareSize;
		int mSwatchWidth;
		Bitmap mSquare;
		Paint mSwatchPaint;

		ColorPickerView( Context context )
		{
			super( context );
			
			float density = context.getResources().getDisplayMetrics().density;
			// Sizes are in pixels, scaled from 200 and 50 density-independent units; at density 3
			// the square is 600 pixels a side.
			mSquareSize = (int) (200 * density);
			mSwatchWidth = (int) (50 * density);
			
			// One int per pixel in row-major order (index y * size + x), the layout createBitmap
			// expects when the row stride equals the width.
			int[] colours = new int[ mSquareSize * mSquareSize ];
			for( int y = 0; y < mSquareSize; y++ )
			{
				for( int x = 0; x < mSquareSize; x++ )
				{
					colours[ y * mSquareSize + x ] = colourAt( x, y );
				}
			}
			mSquare = Bitmap.createBitmap( colours, mSquareSize, mSquareSize, Bitmap.Config.ARGB_8888 );
			
			mSwatchPaint = new Paint();
			mSwatchPaint.setColor( mInitialColor );
		}
		
		int colourAt( int x, int y )
		{
			// A touch released outside the view takes the nearest edge.
			x = Math.max( 0, Math.min( x, mSquareSize - 1 ) );
			y = Math.max( 0, Math.min( y, mSquareSize - 1 ) );
			
			// Saturation rises over the top half, brightness falls over the bottom half.
			float half = (mSquareSize - 1) / 2f;
			// With a 200-pixel square, half is 99.5. Row 0 gives saturation 0 and value 1 (white),
			// row 99.5 gives 1 and 1, and row 199 gives saturation 1 and value 0 (black). Hue
			// stays below 360 because x is at most size - 1.
			float[] hsv = { 360f * x / mSquareSize, Math.min( 1f, y / half ), Math.min( 1f, 2f - y / half ) };
			return Color.HSVToColor( hsv );
		}

		@Override
		protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) 
		{
			// The measure specs are ignored, so the view always asks for the square plus the
			// swatch whatever its parent offers.
			setMeasuredDimension( mSquareSize + mSwatchWidth, mSquareSize );
		}

		@Override
		protected void onDraw( Canvas canvas ) 
		{
			canvas.drawBitmap( mSquare, 0, 0, null );
			canvas.drawRect( mSquareSize, 0, mSquareSize + mSwatchWidth, mSquareSize, mSwatchPaint );
		}

		@Override
		public boolean onTouchEvent( MotionEvent event ) 
		{
			if( event.getAction() == MotionEvent.ACTION_UP )
			{
				int x = (int) event.getX();
				// Any x at or right of the square's edge is the swatch. The y value needs no check
				// here, because colourAt clamps it.
				mListener.colorChanged( x >= mSquareSize ? mInitialColor : colourAt( x, (int) event.getY() ) );
				dismiss();
			}
			// Returning true for every action, not just the release, keeps the rest of the gesture
			// coming to this view.
			return true;
		}
	}
}
