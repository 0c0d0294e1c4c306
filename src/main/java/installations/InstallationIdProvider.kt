package installations

/** Firebase installations' component type. */
typealias InstallationIdProvider = com.google.firebase.installations.FirebaseInstallationsApi

/** Firebase installations, which know this installation's id. */
typealias InstallationIdService = com.google.firebase.installations.FirebaseInstallations
