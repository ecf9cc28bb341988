package core

/** Koin builds this. */
class EnhanceVideoWorkTagHandler
