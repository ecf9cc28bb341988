package data

/** Koin builds this. */
class DataParser
