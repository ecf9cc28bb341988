package data

/** Koin builds this. */
class DataMapper
