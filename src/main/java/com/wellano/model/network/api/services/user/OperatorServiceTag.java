/*
 * Holds one string key per operator operation, each the service name, a slash and the method name,
 * such as "OperatorService/updateOperator".
 */
package com.wellano.model.network.api.services.user;

public final class OperatorServiceTag {

    private OperatorServiceTag() {}

    private static final String NAME = "OperatorService";

    public static final String GET_OPERATORS = NAME + "/getOperators";

    public static final String CREATE_OPERATOR = NAME + "/createOperator";

    public static final String UPDATE_OPERATOR = NAME + "/updateOperator";

    public static final String DELETE_OPERATOR = NAME + "/deleteOperator";

    /**
     * Sole instance, since the constructor is private.
     */
    public static final OperatorServiceTag INSTANCE = new OperatorServiceTag();
}
