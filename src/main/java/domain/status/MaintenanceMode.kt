package domain.status

enum class MaintenanceMode { ON, OFF }
