package unnamed

/** The company selection screen's view model and state under GeoCheckUtils' names. */
typealias ScreenViewModel = CompanySelectViewModel

typealias ScreenUiState = CompanyState
