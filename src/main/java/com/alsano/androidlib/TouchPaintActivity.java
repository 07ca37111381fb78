/*
 * Hosts a drawing view under a row of four buttons and runs as a sub-activity. The colour and
 * width buttons open dialogs that call back into this activity, which passes the choice to the
 * view. The done button saves the drawing as a PNG in the cache directory and returns its path,
 * which extractBitmapResult later reads and deletes on the caller's side. Across recreation, the
 * drawing, width and colour travel through the saved-state Bundle, with the drawing stored as a
 * path to a cached file.
 */
package com.alsano.androidlib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *
 * Touch-Paint
 *
 * Works as a sub-activity: the drawn content is saved to a file in the
 * cache directory and its path is returned to the caller.
 *
 */

/**
 * Start the activity with startActivityForResult, then override onActivityResult,
 * check that the result code is RESULT_OK and read the drawing with:
 * 
 * 	Bitmap bmp = TouchPaintActivity.extractBitmapResult(this, data);
 * 
 */
public class TouchPaintActivity extends Activity implements ColorPickerDialog.OnColorChangedListener, StrokeWidthDialog.OnWidthChangedListener {
	/**
	 * Created in onCreate and used by every button, menu item and dialog callback after that.
	 */
	TouchPaintView touchPaintView;
	
	/**
	 * Menu.FIRST is the platform's first id for items an app defines.
	 */
	private static final int CLEAR_ID = Menu.FIRST;

	@Override
	protected void onCreate( Bundle savedInstanceState) 
	{
		// requestWindowFeature must run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);
		
		FrameLayout layout = new FrameLayout(this);
		touchPaintView = new TouchPaintView(this);
		
		layout.addView(touchPaintView);
		
		
		LinearLayout buttonBar = new LinearLayout( this );
		// The bar is 60 pixels high and as wide as its buttons. It is added after the paint view
		// in a FrameLayout, so it is drawn over the drawing's top-left corner.
		android.view.ViewGroup.LayoutParams params = new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, 60);
		buttonBar.setLayoutParams( params );
		
		// Captured so the anonymous listeners can pass the activity both as the dialog's context
		// and as its callback.
		final TouchPaintActivity activity = this;
		
		final Button colourButton = new Button( this );
		colourButton.setText( "C" );
		colourButton.setOnClickListener( new View.OnClickListener(  ) 
		{			
			@Override
			public void onClick(View v) {
				new ColorPickerDialog( activity, activity, touchPaintView.getPenColour() ).show();
			}
		} );
		buttonBar.addView( colourButton );
		
		final Button strokeButton = new Button( this );
		strokeButton.setText( "S" );
		strokeButton.setOnClickListener( new View.OnClickListener(  ) 
		{			
			@Override
			public void onClick(View v) {
				new StrokeWidthDialog( activity, activity, touchPaintView.getStrokeWidth() ).show();
			}
		} );
		buttonBar.addView( strokeButton );
		
		
		final Button clearButton = new Button( this );
		clearButton.setText( "X" );
		clearButton.setOnClickListener( new View.OnClickListener(  ) 
		{			
			@Override
			public void onClick(View v) {
				touchPaintView.clear();
			}
		} );
		buttonBar.addView( clearButton );
		
		final Button okButton = new Button( this );
		okButton.setText( "D" );
		okButton.setOnClickListener( new View.OnClickListener(  ) 
		{			
			@Override
			public void onClick(View v) 
			{
				Intent result = new Intent();
				
				File outputDir = activity.getCacheDir();
				File output;
				try {
					// createTempFile puts a random part between the prefix and suffix. Because the
					// suffix has no dot, the name ends in "png" rather than ".png".
					output = File.createTempFile("touchPaint", "png", outputDir);
					FileOutputStream stream = new FileOutputStream( output );
					// PNG is lossless, so the quality value of 90 is ignored.
					touchPaintView.getSketch().compress( Bitmap.CompressFormat.PNG, 90, stream);
					stream.close();
					// This key must match the one extractBitmapResult reads.
					result.putExtra( "com.alsano.androidlib.drawingPath", output.getAbsolutePath() );
					activity.setResult( RESULT_OK, result );
				}
				catch (IOException e) 
				{
					e.printStackTrace();
				}
				
				// When saving failed no result was set, so the caller gets RESULT_CANCELED.
				activity.finish();
			}
		} );
		buttonBar.addView( okButton );
		
		layout.addView( buttonBar );
		 
		setContentView( layout );
		
		touchPaintView.requestFocus();
		
		// Restore activity state:
		if (savedInstanceState != null) 
		{
            // The path names the file written in onSaveInstanceState. If that file cannot be
            // decoded, the view keeps the sketch it already has.
            Bitmap drawing = BitmapFactory.decodeFile( savedInstanceState.getString("drawing"), null );
            
            if (drawing != null) {touchPaintView.setSketch(drawing);}
            
            // The containsKey checks let a Bundle without these entries keep the view's own
            // defaults instead of getInt's 0.
            if( savedInstanceState.containsKey( "strokeWidth") ) 
            {
            	touchPaintView.setStrokeWidth( savedInstanceState.getInt("strokeWidth") );
            }
            if( savedInstanceState.containsKey( "penColour" ) )
            {
            	touchPaintView.setPenColour( savedInstanceState.getInt( "penColour") );
            }
        }
	}
	
	public static Bitmap extractBitmapResult( Context context, Intent data )
	{
		// data is dereferenced here, so the caller must pass the Intent it received with
		// RESULT_OK.
		String inputFilePath = data.getStringExtra( "com.alsano.androidlib.drawingPath");
        
        Bitmap bitmap = BitmapFactory.decodeFile( inputFilePath, null );
        
        // The path is absolute, so the file is removed directly rather than through Context.deleteFile
        if( inputFilePath != null )
        {
        	// The file is deleted once it has been read, so a result can be extracted only once. A
        	// second call finds no file and gets null.
        	new File( inputFilePath ).delete();
        }
        
        return bitmap;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		menu.add( 0, CLEAR_ID, 0, "Clear" );
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) 
	{
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item ) 
	{
		// Starts as true so that the handled Clear case reports the item as consumed. Other ids
		// take the superclass's answer.
		boolean result = true;
		
		switch (item.getItemId()) 
		{
        case CLEAR_ID:
        	touchPaintView.clear();
            break;
        default:
        	result = super.onOptionsItemSelected(item);
		}
		
		return result;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState( outState );
		
		Bitmap drawing = touchPaintView.getSketch();
        // The Bundle holds only the path of a PNG in the cache directory: a whole bitmap can pass
        // the binder transaction limit. The view has no sketch before its first layout.
        if( drawing != null )
        {
        	try {
        		// A fixed name means each save overwrites the previous state file rather than
        		// adding another to the cache.
        		File output = new File( getCacheDir(), "touchPaintState.png" );
        		FileOutputStream stream = new FileOutputStream( output );
        		drawing.compress( Bitmap.CompressFormat.PNG, 90, stream );
        		stream.close();
        		outState.putString( "drawing", output.getAbsolutePath() );
        	}
        	catch (IOException e) 
        	{
        		e.printStackTrace();
        	}
        }
        // Width and colour are stored even when there is no sketch, so the containsKey checks in
        // onCreate find them.
        outState.putInt( "strokeWidth", touchPaintView.getStrokeWidth () );
        outState.putInt( "penColour", touchPaintView.getPenColour() );
        
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void colorChanged(int color) 
	{
		// Called by ColorPickerDialog, which this activity opens with itself as the listener.
		touchPaintView.setPenColour( color );
	}

	@Override
	public void widthChanged( int newWidth ) 
	{
		// Called by StrokeWidthDialog; newWidth is already in pixels and is a multiple of 3.
		touchPaintView.setStrokeWidth( newWidth );
	}

}
