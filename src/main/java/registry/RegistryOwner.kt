package registry

/** Something that owns a registry; CompositeCallback kind 0 starts an empty one for it. */
interface RegistryOwner
