/*
 * Declares an abstract class with no members, state or behaviour of its own.
 */
package app.category.model

abstract class AbstractBase {
}
