/*
 * Declares an empty, package-private abstract class with no members.
 */
package base;

abstract class BaseHandler {}
