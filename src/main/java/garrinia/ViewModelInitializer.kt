package garrinia

/** The view model lazy under the name the snap-bg cut-out editor uses (kind 0 resolves its view model through Koin). */
typealias ViewModelInitializer = ProviderFunction
