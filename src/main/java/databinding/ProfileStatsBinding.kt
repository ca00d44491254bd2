package databinding

/**
 * The profile's stats section: ProfileFragment keeps one in a field and reads it in its login and
 * payment observers, and no view of it is named anywhere.
 */
class ProfileStatsBinding
