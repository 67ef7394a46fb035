/*
 * Adapts Android sensor callbacks to MagneticFieldListener. The constructor looks up the
 * SensorManager and builds one SensorEventListener that forwards the first three values of each
 * event. start and stop register and unregister that same listener object, so readings flow only
 * between the two calls.
 */
package com.evroza.library;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class MagneticFieldSensor {
    private final SensorManager sensorManager;
    private final SensorEventListener sensorEventListener;

    public MagneticFieldSensor(Context context, final MagneticFieldListener listener) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // For a magnetic-field sensor these values are the x, y and z components in
                // microtesla.
                listener.onCompassChanged(event.values[0], event.values[1], event.values[2]);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
    }

    public void start() {
        sensorManager.registerListener(sensorEventListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    public void stop() {
        sensorManager.unregisterListener(sensorEventListener);
    }
}
