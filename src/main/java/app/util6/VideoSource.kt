package app.util6

/**
 * What a video url resolved to: a YouTube video, a media uri, or an invalid source.
 */
abstract class VideoSource
