/*
 * Holds fixed string constants, each equal to an operation name such as getAll, insertMany or
 * truncate, for code that tags calls by operation. The private constructor leaves INSTANCE as the
 * only object.
 */
package com.wellano.model.local.database;

public final class SystemDatabaseTag {

    public static final SystemDatabaseTag INSTANCE = new SystemDatabaseTag();

    // Basic CRUD
    public static final String GET_ALL = "getAll";
    public static final String GET_BY_QUERY = "getByQuery";
    public static final String FIND_BY_ID = "findById";

    public static final String INSERT = "insert";

    public static final String INSERT_MANY = "insertMany";

    public static final String UPDATE = "update";
    public static final String DELETE = "delete";
    public static final String COUNT = "count";
    public static final String TRUNCATE = "truncate";

    public static final String EXECUTE_QUERY = "executeQuery";

    private SystemDatabaseTag() {}
}
