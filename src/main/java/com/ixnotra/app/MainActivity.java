/*
 * Android entry activity that inherits all of its behavior from Capacitor's BridgeActivity.
 */
package com.ixnotra.app;

import com.getcapacitor.BridgeActivity;

/**
 * The body is empty, so nothing from the superclass is overridden.
 */
public class MainActivity extends BridgeActivity {}
