/*
 * Builds a lookup from each remote model class to the provider that supplies objects for it. The
 * constructor walks the given set of components once and copies each one's class and provider into
 * the public map, which callers then read by class.
 */
package com.google.mlkit.common.model;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A registry of all model components. */
public class ModelRegistry {
  public final Map<Class<?>, com.google.firebase.inject.Provider<?>> providers = new HashMap<>();

  /** Creates a new {@link ModelRegistry}. */
  @KeepForSdk
  public ModelRegistry(@NonNull Set<ModelComponent> modelComponentList) {
    for (ModelComponent modelComponent : modelComponentList) {
      // A later component with the same remote class replaces the earlier entry, so which one wins
      // follows the set's iteration order.
      providers.put(modelComponent.getRemoteClass(), modelComponent.getProvider());
    }
  }

  /** Holds the remote model class and provider. */
  @KeepForSdk
  public static class ModelComponent {
    public final Class<?> remoteClass;
    public final com.google.firebase.inject.Provider<Object> provider;

    @KeepForSdk
    public <RemoteT extends RemoteModel> ModelComponent(@NonNull Class<RemoteT> cl, @NonNull com.google.firebase.inject.Provider<Object> provider) {
      this.remoteClass = cl;
      this.provider = provider;
    }

    public final com.google.firebase.inject.Provider<Object> getProvider() {
      return provider;
    }

    public final Class<?> getRemoteClass() {
      return remoteClass;
    }
  }
}
