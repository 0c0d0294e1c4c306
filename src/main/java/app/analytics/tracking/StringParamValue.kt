package app.analytics.tracking

/** A text event parameter, under the name the content builders import it by. */
typealias StringParamValue = ParamValue.StringParamValue
