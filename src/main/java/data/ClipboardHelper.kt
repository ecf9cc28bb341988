package data

/** Koin builds this. */
class ClipboardHelper
