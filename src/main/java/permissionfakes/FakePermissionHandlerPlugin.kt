package permissionfakes

/** The permission handler of previews, under which every permission is granted. */
typealias FakePermissionHandlerPlugin = app.onetimeevent.policy.AlwaysDisplayedOneTimeEventPolicy
