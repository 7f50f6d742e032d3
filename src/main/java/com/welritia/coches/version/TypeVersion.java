/*
 * Holds one global flag that MainActivityTest sets to build a pro activity.
 */
package com.welritia.coches.version;

public class TypeVersion {

	public static boolean bVerdsionPro;
}
