package com.solvitix;

/**
 * This class is for creating binding classes.
 */

public class DataBindingTriggerClass {
}
