package model

/** A tap on the body map's list, under the name the body map's callback adapter uses. */
typealias BodyMapAction = app.bodymap.model.BodyPartSelection
