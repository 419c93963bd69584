/*
 * Declares an interface with no members, usable only as a common type.
 */
package com.talderia.base

interface IMPMRepository
