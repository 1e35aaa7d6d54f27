package local

import app.logs.SystemLogDao

/**
 * Local data source of the system log, over the log database's [SystemLogDao].
 */
class SystemLogDataSource(private val systemLogDao: SystemLogDao) {
    companion object
}
