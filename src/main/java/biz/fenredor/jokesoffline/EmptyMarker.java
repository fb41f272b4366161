/*
 * An empty class with no members.
 */
package biz.fenredor.jokesoffline;

class EmptyMarker {
}
