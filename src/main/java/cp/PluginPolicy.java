package cp;

import java.security.AllPermission;
import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.Policy;
import java.security.ProtectionDomain;

/**
 * Code loaded from a jar in the Plugins folder gets no permissions; all other code (the program,
 * the JDK and the libraries on the class path) gets AllPermission.
 */
public class PluginPolicy extends Policy {

    private static boolean isPlugin(CodeSource cs) {
        if (cs == null || cs.getLocation() == null) {
            return false;
        }
        String loc = cs.getLocation().getPath();
        return loc.endsWith(".jar") && loc.contains("/Plugins/");
    }

    @Override
    public PermissionCollection getPermissions(CodeSource cs) {
        Permissions p = new Permissions();
        if (!isPlugin(cs)) {
            p.add(new AllPermission());
        }
        return p;
    }

    @Override
    public PermissionCollection getPermissions(ProtectionDomain domain) {
        return getPermissions(domain.getCodeSource());
    }

    @Override
    public boolean implies(ProtectionDomain domain, Permission permission) {
        return !isPlugin(domain.getCodeSource());
    }
}
