/*
 * Holds one shared ResourceLoader, made when this object is first accessed.
 */
package app.resources.loader.factory

import app.resources.loader.ResourceLoader

object ResourceLoaderFactory {
    val instance = ResourceLoader()
}
