/*
 * Shows live magnetometer readings. onCreate binds three text views and a progress bar from the
 * layout, then makes the activity the listener of a MagneticFieldSensor. onResume starts that
 * sensor and onPause stops it, so readings arrive only while the activity is in the foreground.
 * Each reading reaches onCompassChanged, which prints the three axes and sets the bar to the
 * field's magnitude.
 */
package com.welnotor.spycameradetector;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evroza.library.MagneticFieldListener;
import com.evroza.library.MagneticFieldSensor;

public class MainActivity extends Activity implements MagneticFieldListener {
    private TextView txtx;
    private TextView txty;
    private TextView txtz;
    private ProgressBar circularprogressbar1;
    private MagneticFieldSensor magneticFieldSensor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_m);
        txtx = (TextView) findViewById(R.id.txtx);
        txty = (TextView) findViewById(R.id.txty);
        txtz = (TextView) findViewById(R.id.txtz);
        circularprogressbar1 = (ProgressBar) findViewById(R.id.circularprogressbar1);
        magneticFieldSensor = new MagneticFieldSensor(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        magneticFieldSensor.start();
    }

    @Override
    protected void onPause() {
        magneticFieldSensor.stop();
        super.onPause();
    }

    @Override
    public void onCompassChanged(float x, float y, float z) {
        txtx.setText(String.valueOf(x));
        txty.setText(String.valueOf(y));
        txtz.setText(String.valueOf(z));
        // The magnitude is the Euclidean length truncated toward zero. For (30, -40, 12.5), the
        // square root of 2656.25 is about 51.54, which gives progress 51.
        circularprogressbar1.setProgress((int) Math.sqrt(x * x + y * y + z * z));
    }
}
