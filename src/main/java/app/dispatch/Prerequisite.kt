/*
 * Links a prerequisite id to a course id, which may be null.
 */
package app.dispatch

class Prerequisite(
    val courseId: String?,
    val prerequisiteId: String
)
