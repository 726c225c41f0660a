package app.advisory.pager.model

import f.m.a_2

/**
 * Adds nothing to a_2; exists only as a shared advisory supertype.
 */
abstract class AbstractAdvisoryBase : a_2()
