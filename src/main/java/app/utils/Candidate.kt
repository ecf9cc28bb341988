package app.utils

/** What an AppUtils implementation is asked to accept (by default every one is). */
class Candidate
