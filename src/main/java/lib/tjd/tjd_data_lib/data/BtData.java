/*
 * Empty serializable root type that every data class here extends, directly or indirectly.
 */
package lib.tjd.tjd_data_lib.data;

import java.io.Serializable;

public class BtData  implements Serializable {

}
