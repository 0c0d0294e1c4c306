package domain.status

/**
 * Whether the backend is down for maintenance, as remote config tells.
 */
enum class MaintenanceMode { ON, OFF }
