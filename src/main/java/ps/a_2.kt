package ps

/** Koin's ParametersHolder, which the definitions receive; its short name hands on to the real class. */
typealias a_2 = org.koin.core.parameter.ParametersHolder
