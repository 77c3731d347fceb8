package xg

/** A value holder whose text form the config lambdas give back. */
class a_2(@JvmField val a: Any?)
