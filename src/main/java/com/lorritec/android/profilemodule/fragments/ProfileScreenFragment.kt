package com.lorritec.android.profilemodule.fragments

/**
 * Keys for values passed to this fragment through its arguments bundle.
 */
private  const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
