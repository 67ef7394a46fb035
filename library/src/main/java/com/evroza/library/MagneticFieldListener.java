/*
 * Declares one callback that receives three float axis values together.
 */
package com.evroza.library;

public interface MagneticFieldListener {
    void onCompassChanged(float x, float y, float z);
}
