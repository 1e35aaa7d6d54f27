/*
 * Builds the app's repositories by hand from three inputs: a Retrofit instance, the settings data
 * store and the local database. Each provide method checks its arguments for null, wraps them in
 * new remote and local data sources, and passes these to one repository constructor. Nothing is
 * cached, so every call returns a new repository with its own data source objects. The holder
 * keeps no state, so calls can happen in any order.
 */
package com.wellano.model;

public final class RealTouchApiModule {

    /**
     * The only instance, since the constructor below is private. The class has no fields, so this
     * instance only serves as a handle for the provide methods.
     */
    public static final RealTouchApiModule INSTANCE = new RealTouchApiModule();

    private RealTouchApiModule() {
    }

    // =====================================================
    // Auth
    // =====================================================

    public final com.wellano.model.repository.AuthRepository provideAuthRepository(
            retrofit2.Retrofit retrofit,
            com.wellano.model.local.datastore.SystemDataStore systemDataStore,
            com.wellano.model.local.database.SystemDatabase systemDatabase
    ) {
        // Each check throws before any data source is built, so a null argument never yields a
        // half-wired repository. The string passed is the name reported in the exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemDataStore, "systemDataStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemDatabase, "systemDatabase");
        // The auth repository gets two remote sources over the same Retrofit, plus the database
        // itself rather than a data source wrapped around it. Every other repository here reaches
        // the database only through a local data source, if at all.
        return new com.wellano.model.repository.AuthRepository(
                new com.wellano.model.network.datasource.AuthRemoteDataSource(retrofit),
                new com.wellano.model.network.datasource.UserRemoteDataSource(retrofit),
                new com.wellano.model.local.datasource.UserLocalDataSource(systemDataStore),
                systemDatabase
        );
    }

    // =====================================================
    // Equipment
    // =====================================================

    public final com.wellano.model.repository.EquipmentRepository provideEquipmentRepository(
            retrofit2.Retrofit retrofit,
            com.wellano.model.local.database.SystemDatabase systemDatabase,
            com.wellano.model.local.datastore.SystemDataStore systemDataStore
    ) {
        // Parameter order here is Retrofit, database, data store, which differs from the auth
        // method, so callers passing arguments positionally must follow each signature.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemDatabase, "systemDatabase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemDataStore, "systemDataStore");
        // The user local source built here is a new wrapper over the given data store, separate
        // from the ones other repositories receive.
        return new com.wellano.model.repository.EquipmentRepository(
                new com.wellano.model.network.datasource.EquipmentRemoteDataSource(retrofit),
                new com.wellano.model.local.datasource.EquipmentLocalDataSource(systemDatabase),
                new com.wellano.model.local.datasource.UserLocalDataSource(systemDataStore)
        );
    }

    // =====================================================
    // Friend & Invite
    // =====================================================

    public final com.wellano.model.repository.GroupFriendRepository provideGroupFriendRepository(
            retrofit2.Retrofit retrofit,
            com.wellano.model.local.datastore.SystemDataStore systemDataStore
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemDataStore, "systemDataStore");
        // The group-friend and invite repositories are wired the same way, from a friend remote
        // source and a user local source. Each call still makes its own instances, so the two
        // never share data source objects.
        return new com.wellano.model.repository.GroupFriendRepository(
                new com.wellano.model.network.datasource.FriendRemoteDataSource(retrofit),
                new com.wellano.model.local.datasource.UserLocalDataSource(systemDataStore)
        );
    }

    public final com.wellano.model.repository.GroupRepository provideGroupRepository(
            retrofit2.Retrofit retrofit,
            com.wellano.model.local.datastore.SystemDataStore systemDataStore
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemDataStore, "systemDataStore");
        // Unlike the group-friend repository, this one gets the user remote source, not the friend
        // one.
        return new com.wellano.model.repository.GroupRepository(
                new com.wellano.model.network.datasource.UserRemoteDataSource(retrofit),
                new com.wellano.model.local.datasource.UserLocalDataSource(systemDataStore)
        );
    }

    public final com.wellano.model.repository.InviteRepository provideInviteRepository(
            retrofit2.Retrofit retrofit,
            com.wellano.model.local.datastore.SystemDataStore systemDataStore
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemDataStore, "systemDataStore");
        return new com.wellano.model.repository.InviteRepository(
                new com.wellano.model.network.datasource.FriendRemoteDataSource(retrofit),
                new com.wellano.model.local.datasource.UserLocalDataSource(systemDataStore)
        );
    }

    // =====================================================
    // User
    // =====================================================

    public final com.wellano.model.repository.OperatorRepository provideOperatorRepository(
            retrofit2.Retrofit retrofit,
            com.wellano.model.local.datastore.SystemDataStore systemDataStore,
            com.wellano.model.local.database.SystemDatabase systemDatabase
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemDataStore, "systemDataStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemDatabase, "systemDatabase");
        // Passes the user remote source, the user local source and a database-backed operator
        // source, in the order the constructor takes them.
        return new com.wellano.model.repository.OperatorRepository(
                new com.wellano.model.network.datasource.UserRemoteDataSource(retrofit),
                new com.wellano.model.local.datasource.UserLocalDataSource(systemDataStore),
                new com.wellano.model.local.datasource.OperatorLocalDataSource(systemDatabase)
        );
    }

    // =====================================================
    // Room
    // =====================================================

    public final com.wellano.model.repository.UserRoomRepository provideUserRoomRepository(
            retrofit2.Retrofit retrofit,
            com.wellano.model.local.database.SystemDatabase systemDatabase,
            com.wellano.model.local.datastore.SystemDataStore systemDataStore
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemDatabase, "systemDatabase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemDataStore, "systemDataStore");
        // Same shape as the operator method, but the database-backed source is the room one, and
        // it comes second, before the user local source.
        return new com.wellano.model.repository.UserRoomRepository(
                new com.wellano.model.network.datasource.UserRemoteDataSource(retrofit),
                new com.wellano.model.local.datasource.UserRoomLocalDataSource(systemDatabase),
                new com.wellano.model.local.datasource.UserLocalDataSource(systemDataStore)
        );
    }
}
