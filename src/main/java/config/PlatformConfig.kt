package config

/** The app's environment (its flavour and build), under the name the running-session prompt reads it by. */
typealias PlatformConfig = exakt.common.ExaktEnvironment
