/*
 * An empty interface that carries no methods and serves only as a type marker.
 */
package com.ms.adapter.base.module

interface LoadMoreModule
