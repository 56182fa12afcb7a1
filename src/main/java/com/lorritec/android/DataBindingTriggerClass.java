package com.lorritec.android;

/**
 * Has no members; nothing in the code shown here refers to it.
 */
public class DataBindingTriggerClass {
}
