/*
 * Supplies EquipmentRepository objects through the Provider contract. On each get it resolves a
 * remote equipment source, a local equipment source and the user local source. A repository can be
 * built three ways: through the factory instance's get, through a factory made by the static
 * create wrapper, or through newInstance with already built dependencies.
 */
package com.wellano.model.repository;

import com.wellano.model.local.datasource.EquipmentLocalDataSource;
import com.wellano.model.local.datasource.UserLocalDataSource;
import com.wellano.model.network.datasource.EquipmentRemoteDataSource;

import javax.inject.Provider;

public final class EquipmentRepository_Factory implements Provider<EquipmentRepository> {
  /**
   * Each stored provider is consulted lazily, only when get runs, not when the factory is built.
   */
  private final Provider<EquipmentRemoteDataSource> equipmentRemoteDataSourceProvider;

  private final Provider<EquipmentLocalDataSource> equipmentLocalDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public EquipmentRepository_Factory(
      Provider<EquipmentRemoteDataSource> equipmentRemoteDataSourceProvider,
      Provider<EquipmentLocalDataSource> equipmentLocalDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.equipmentRemoteDataSourceProvider = equipmentRemoteDataSourceProvider;
    this.equipmentLocalDataSourceProvider = equipmentLocalDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public EquipmentRepository get() {
    // The arguments are evaluated left to right, so the remote source is obtained first. A failure
    // there means the two local providers are never asked.
    return newInstance(equipmentRemoteDataSourceProvider.get(), equipmentLocalDataSourceProvider.get(), userLocalDataSourceProvider.get());
  }

  public static EquipmentRepository_Factory create(
      Provider<EquipmentRemoteDataSource> equipmentRemoteDataSourceProvider,
      Provider<EquipmentLocalDataSource> equipmentLocalDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new EquipmentRepository_Factory(equipmentRemoteDataSourceProvider, equipmentLocalDataSourceProvider, userLocalDataSourceProvider);
  }

  /**
   * Passes the three dependencies straight to the EquipmentRepository constructor, in the same
   * order and with no checks.
   */
  public static EquipmentRepository newInstance(
      EquipmentRemoteDataSource equipmentRemoteDataSource,
      EquipmentLocalDataSource equipmentLocalDataSource,
      UserLocalDataSource userLocalDataSource) {
    return new EquipmentRepository(equipmentRemoteDataSource, equipmentLocalDataSource, userLocalDataSource);
  }
}
