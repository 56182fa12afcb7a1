package com.lorritec.android;

/**
 * Has no members; nothing in the project refers to it.
 */
public class DataBindingTriggerClass {
}
