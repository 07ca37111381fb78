/*
 * Shows a dialog holding one seek bar for choosing a pen width. When the user lets go of the bar,
 * the width goes to the listener given at construction and the dialog closes.
 */
package com.alsano.androidlib;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.SeekBar;

public class StrokeWidthDialog extends Dialog 
{
	public interface OnWidthChangedListener
	{
		void widthChanged( int newWidth );
	}
	
	OnWidthChangedListener mListener;
	int mInitialWidth;

	public StrokeWidthDialog( Context context, OnWidthChangedListener listener, int initialWidth ) 
	{
		super(context);
		mListener = listener;
		mInitialWidth = initialWidth;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
		
		// The bar works in steps of 3 pixels of pen width
		SeekBar bar = new SeekBar( getContext() );
		bar.setMax( 50 );
		// Integer division drops the remainder. An initial width of 10 puts the bar at 3, and
		// releasing it unmoved reports 9, not 10. The top of the bar, 50, gives 150.
		bar.setProgress( mInitialWidth / 3 );
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
		{			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) 
			{
				mListener.widthChanged( seekBar.getProgress() * 3);
				dismiss();
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			}
		});
		
		setContentView( bar, lp );
		setTitle( "Pen Width");
	}
}
