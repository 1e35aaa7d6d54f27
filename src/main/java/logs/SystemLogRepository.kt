package logs

import local.SystemLogDataSource

/**
 * Repository of the system log, handed to SystemLogViewModel; reads and writes go through
 * [SystemLogDataSource].
 */
class SystemLogRepository(private val systemLogDataSource: SystemLogDataSource) {
    companion object
}
