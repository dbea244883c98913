/*
 * Activity whose behavior all comes from Capacitor's BridgeActivity; it adds no members.
 */
package com.telvenex.game;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
