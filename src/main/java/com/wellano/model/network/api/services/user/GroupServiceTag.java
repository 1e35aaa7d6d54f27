/*
 * Holds one string key per group operation, each the service name, a slash and the method name,
 * such as "GroupService/createGroup".
 */
package com.wellano.model.network.api.services.user;

public final class GroupServiceTag {

    private GroupServiceTag() {}

    private static final String NAME = "GroupService";

    public static final String GET_GROUPS = NAME + "/getGroups";

    public static final String CREATE_GROUP = NAME + "/createGroup";

    public static final String UPDATE_GROUP = NAME + "/updateGroup";

    public static final String DELETE_GROUP = NAME + "/deleteGroup";

    /**
     * Sole instance, since the constructor is private.
     */
    public static final GroupServiceTag INSTANCE = new GroupServiceTag();
}
