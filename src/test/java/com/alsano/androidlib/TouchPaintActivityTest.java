/*
 * Runs TouchPaintActivity under Robolectric and drives it with synthetic touch events and button
 * clicks. Results are checked by reading pixels back from the view's sketch, or from a bitmap the
 * dialog's view is drawn into. Every test starts through start, which idles the main looper so
 * posted work has run before any assertion. Helpers find buttons by their one-letter text, fetch
 * the content view of the latest dialog, and measure a stroke as the count of non-white pixels in
 * one column. Strokes run left to right from x 60 to x 240 at a fixed height.
 */
package com.alsano.androidlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts TouchPaintActivity as a calling app does and works it through its buttons, menu and
 * touch events.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchPaintActivityTest
{
	// A horizontal stroke below the button bar.
	static final int STROKE_Y = 200;

	@Test
	public void opensWithoutTitleWithSurfaceAndButtonBarOnTop()
	{
		TouchPaintActivity activity = start( Robolectric.buildActivity( TouchPaintActivity.class ) ).get();
		
		assertTrue( activity.getWindow().hasFeature( Window.FEATURE_NO_TITLE ) );
		// The surface's parent is the activity's layout, and the surface must fill it exactly.
		ViewGroup layout = (ViewGroup) activity.touchPaintView.getParent();
		assertEquals( layout.getWidth(), activity.touchPaintView.getWidth() );
		assertEquals( layout.getHeight(), activity.touchPaintView.getHeight() );
		assertTrue( activity.touchPaintView.hasFocus() );
		// Drawn after the surface, so on top of it.
		assertEquals( 1, layout.indexOfChild( (View) button( activity, "D" ).getParent() ) );
		assertNotNull( button( activity, "C" ) );
		assertNotNull( button( activity, "S" ) );
		assertNotNull( button( activity, "X" ) );
		// A fresh activity's sketch has no non-white pixel in column 150.
		assertWhite( activity.touchPaintView.getSketch() );
	}

	@Test
	public void fingerDrawsLineInPenColour()
	{
		TouchPaintActivity activity = start( Robolectric.buildActivity( TouchPaintActivity.class ) ).get();
		
		stroke( activity.touchPaintView );
		
		Bitmap sketch = activity.touchPaintView.getSketch();
		assertEquals( Color.BLACK, sketch.getPixel( 60, STROKE_Y ) );
		assertEquals( Color.BLACK, sketch.getPixel( 240, STROKE_Y ) );
		// A 10-pixel pen should leave about 10 non-white pixels in column 150; the delta of 2
		// allows for antialiased edge pixels.
		assertEquals( 10, strokeWidthAt( sketch, 150 ), 2 );
		// Forty pixels below the stroke is far outside its half-width of 5.
		assertEquals( Color.WHITE, sketch.getPixel( 150, STROKE_Y + 40 ) );
		// x 280 lies 40 past the stroke's end at 240, well beyond the round cap's radius of 5.
		assertEquals( Color.WHITE, sketch.getPixel( 280, STROKE_Y ) );
	}

	@Test
	public void colourDialogSetsTouchedColourAndCloses()
	{
		TouchPaintActivity activity = start( Robolectric.buildActivity( TouchPaintActivity.class ) ).get();
		
		View picker = openDialog( activity, "C" );
		Bitmap shown = Bitmap.createBitmap( picker.getWidth(), picker.getHeight(), Bitmap.Config.ARGB_8888 );
		picker.draw( new Canvas( shown ) );
		// The square's side equals the view's height, so both points fall inside it. For example,
		// x at a third gives hue 120, and y a quarter down gives saturation about 0.5 with value
		// 1: a light green whose red and green differ.
		int x = picker.getHeight() / 3;
		int y = picker.getHeight() / 4;
		// The pixel is read from what the view drew, so the test checks that the colour shown
		// matches the colour reported.
		int colour = shown.getPixel( x, y );
		assertTrue( Color.red( colour ) != Color.green( colour ) );
		// The swatch beside the square shows the current colour.
		assertEquals( Color.BLACK, shown.getPixel( picker.getWidth() - 2, y ) );
		
		tap( picker, x, y );
		
		assertFalse( ShadowDialog.getLatestDialog().isShowing() );
		assertEquals( colour, activity.touchPaintView.getPenColour() );
		stroke( activity.touchPaintView );
		// The whole stroke now carries the picked colour.
		assertEquals( colour, activity.touchPaintView.getSketch().getPixel( 150, STROKE_Y ) );
		
		// A touch on the swatch keeps the colour the dialog started from.
		picker = openDialog( activity, "C" );
		// Two pixels in from the right edge is inside the swatch, past the square.
		tap( picker, picker.getWidth() - 2, y );
		assertFalse( ShadowDialog.getLatestDialog().isShowing() );
		assertEquals( colour, activity.touchPaintView.getPenColour() );
	}

	@Test
	public void widthDialogSetsThreeTimesReleasedStep()
	{
		TouchPaintActivity activity = start( Robolectric.buildActivity( TouchPaintActivity.class ) ).get();
		
		SeekBar bar = (SeekBar) openDialog( activity, "S" );
		assertEquals( 3, bar.getProgress() );
		
		// The release in the middle sets the progress and closes the dialog. The pen width must
		// then be three times that progress, both in the Paint and as drawn pixels.
		tap( bar, bar.getWidth() / 2, bar.getHeight() / 2 );
		
		assertFalse( ShadowDialog.getLatestDialog().isShowing() );
		int width = 3 * bar.getProgress();
		assertTrue( width > 30 );
		assertEquals( width, activity.touchPaintView.getStrokeWidth() );
		stroke( activity.touchPaintView );
		assertEquals( width, strokeWidthAt( activity.touchPaintView.getSketch(), 150 ), 2 );
	}

	@Test
	public void clearButtonAndMenuBlankTheDrawing()
	{
		TouchPaintActivity activity = start( Robolectric.buildActivity( TouchPaintActivity.class ) ).get();
		
		stroke( activity.touchPaintView );
		// The X button in the bar is one way to clear.
		button( activity, "X" ).performClick();
		assertWhite( activity.touchPaintView.getSketch() );
		
		stroke( activity.touchPaintView );
		// RoboMenu lets the options menu be built and used without showing it.
		RoboMenu menu = new RoboMenu( activity );
		activity.onCreateOptionsMenu( menu );
		MenuItem clear = menu.getItem( 0 );
		assertEquals( "Clear", clear.getTitle() );
		activity.onOptionsItemSelected( clear );
		assertWhite( activity.touchPaintView.getSketch() );
	}

	@Test
	public void doneReturnsDrawingAsPngFile()
	{
		TouchPaintActivity activity = start( Robolectric.buildActivity( TouchPaintActivity.class ) ).get();
		stroke( activity.touchPaintView );
		
		button( activity, "D" ).performClick();
		
		assertTrue( activity.isFinishing() );
		assertEquals( Activity.RESULT_OK, shadowOf( activity ).getResultCode() );
		Intent data = shadowOf( activity ).getResultIntent();
		// The result carries only a file path under this extra, and the file must sit in the cache
		// directory.
		File file = new File( data.getStringExtra( "com.alsano.androidlib.drawingPath" ) );
		assertEquals( activity.getCacheDir(), file.getParentFile() );
		assertTrue( file.exists() );
		
		// Reading the result must give back the drawing and delete the file. An intent without the
		// extra gives null.
		Bitmap drawing = TouchPaintActivity.extractBitmapResult( activity, data );
		
		assertEquals( activity.touchPaintView.getWidth(), drawing.getWidth() );
		assertEquals( Color.BLACK, drawing.getPixel( 150, STROKE_Y ) );
		assertEquals( Color.WHITE, drawing.getPixel( 150, STROKE_Y + 40 ) );
		assertFalse( file.exists() );
		
		assertNull( TouchPaintActivity.extractBitmapResult( activity, new Intent() ) );
	}

	@Test
	@Config( qualifiers = "xxhdpi" )
	public void recreationKeepsDrawingWidthAndColour()
	{
		ActivityController<TouchPaintActivity> controller = start( Robolectric.buildActivity( TouchPaintActivity.class ) );
		TouchPaintActivity activity = controller.get();
		stroke( activity.touchPaintView );
		// The activity's callbacks are called directly, skipping the dialogs.
		activity.widthChanged( 30 );
		activity.colorChanged( Color.RED );
		// The saved state crosses the binder, which takes no more than 1 MB; a full-screen bitmap is more.
		Bundle state = new Bundle();
		controller.saveInstanceState( state );
		Parcel parcel = Parcel.obtain();
		state.writeToParcel( parcel, 0 );
		assertTrue( parcel.dataSize() < 1024 * 1024 );
		parcel.recycle();
		
		// Recreation is followed by idling, so work the new activity posts has run before the view
		// is read.
		controller.recreate();
		shadowOf( Looper.getMainLooper() ).idle();
		TouchPaintView view = controller.get().touchPaintView;
		
		assertEquals( 30, view.getStrokeWidth() );
		assertEquals( Color.RED, view.getPenColour() );
		assertEquals( Color.BLACK, view.getSketch().getPixel( 150, STROKE_Y ) );
		assertEquals( Color.WHITE, view.getSketch().getPixel( 150, STROKE_Y + 40 ) );
		// New strokes go on top of the kept drawing.
		stroke( view, STROKE_Y + 60 );
		assertEquals( Color.RED, view.getSketch().getPixel( 150, STROKE_Y + 60 ) );
		assertEquals( Color.BLACK, view.getSketch().getPixel( 150, STROKE_Y ) );
	}

	@Test
	public void savedStateWithoutKeysLeavesDefaults()
	{
		// An empty Bundle as saved state makes the restore path run with none of its keys present.
		TouchPaintActivity activity = Robolectric.buildActivity( TouchPaintActivity.class ).setup( new Bundle() ).get();
		shadowOf( Looper.getMainLooper() ).idle();
		
		assertEquals( 10, activity.touchPaintView.getStrokeWidth() );
		assertEquals( Color.BLACK, activity.touchPaintView.getPenColour() );
		assertWhite( activity.touchPaintView.getSketch() );
	}

	static ActivityController<TouchPaintActivity> start( ActivityController<TouchPaintActivity> controller )
	{
		controller.setup();
		shadowOf( Looper.getMainLooper() ).idle();
		return controller;
	}

	static Button button( TouchPaintActivity activity, String text )
	{
		ViewGroup layout = (ViewGroup) activity.touchPaintView.getParent();
		// The button bar is taken to be the layout's last child.
		ViewGroup bar = (ViewGroup) layout.getChildAt( layout.getChildCount() - 1 );
		for( int i = 0; i < bar.getChildCount(); i++ )
		{
			Button button = (Button) bar.getChildAt( i );
			// getText returns a CharSequence, so contentEquals compares by content rather than by
			// identity.
			if( text.contentEquals( button.getText() ) )
			{
				return button;
			}
		}
		return null;
	}

	// Clicks the button and gives the view that the dialog it opens shows.
	static View openDialog( TouchPaintActivity activity, String text )
	{
		button( activity, text ).performClick();
		shadowOf( Looper.getMainLooper() ).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue( dialog.isShowing() );
		// The dialog's content frame has as its first child the view the dialog passed to
		// setContentView.
		return ( (ViewGroup) dialog.findViewById( android.R.id.content ) ).getChildAt( 0 );
	}

	static void stroke( View view )
	{
		stroke( view, STROKE_Y );
	}

	static void stroke( View view, int y )
	{
		touch( view, MotionEvent.ACTION_DOWN, 60, y );
		touch( view, MotionEvent.ACTION_MOVE, 150, y );
		touch( view, MotionEvent.ACTION_MOVE, 240, y );
		touch( view, MotionEvent.ACTION_UP, 240, y );
	}

	static void tap( View view, int x, int y )
	{
		touch( view, MotionEvent.ACTION_DOWN, x, y );
		touch( view, MotionEvent.ACTION_UP, x, y );
		// Idling lets the dismissal and the listener work started by the release finish first.
		shadowOf( Looper.getMainLooper() ).idle();
	}

	static void touch( View view, int action, float x, float y )
	{
		// Down time, event time and meta state are all 0; only action and position matter to the
		// views.
		MotionEvent event = MotionEvent.obtain( 0, 0, action, x, y, 0 );
		view.dispatchTouchEvent( event );
		event.recycle();
	}

	// How many pixels of the column at x are not white.
	static int strokeWidthAt( Bitmap sketch, int x )
	{
		int count = 0;
		// Every row is counted, so each test keeps one stroke per measured column.
		for( int y = 0; y < sketch.getHeight(); y++ )
		{
			if( sketch.getPixel( x, y ) != Color.WHITE )
			{
				count++;
			}
		}
		return count;
	}

	static void assertWhite( Bitmap sketch )
	{
		// Only column 150 is checked, the middle of every stroke the tests draw.
		assertEquals( 0, strokeWidthAt( sketch, 150 ) );
	}
}
