/*
 * Checks that the app's launch intent opens MainActivity. It also checks that a magnetic-field
 * event sent through Robolectric's shadow sensor manager reaches the three axis labels and the
 * strength bar.
 */
package com.dratevo.realmetaldetector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherActivityShowsTheFieldAndItsStrength() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Adding a shadow magnetometer lets getDefaultSensor find a sensor when the activity
        // starts listening in onResume.
        shadowOf(sensorManager).addSensor(sensor);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so its listener is
        // registered before the event below is sent.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[] {30f, -40f, 12.5f}).build());

        // String.valueOf on a float always prints at least one digit after the point, hence "30.0"
        // and not "30".
        assertEquals("30.0", ((TextView) activity.findViewById(R.id.txtx)).getText().toString());
        assertEquals("-40.0", ((TextView) activity.findViewById(R.id.txty)).getText().toString());
        assertEquals("12.5", ((TextView) activity.findViewById(R.id.txtz)).getText().toString());
        // The expected value is the truncated magnitude: 900 + 1600 + 156.25 = 2656.25, whose
        // square root of about 51.54 drops to 51.
        assertEquals(51, ((ProgressBar) activity.findViewById(R.id.circularprogressbar1)).getProgress());
    }
}
