/*
 * Singleton LogTree with no members, returned by AbstractLogger.getTree.
 */
package logging

object NoOpTree : LogTree
