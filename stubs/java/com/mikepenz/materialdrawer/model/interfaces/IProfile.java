/* Stand-in for MaterialDrawer's IProfile (outside code that no registry serves): the type of a profile shown in an account header. */
package com.mikepenz.materialdrawer.model.interfaces;

public interface IProfile {
}
