package app.network.api2;

import com.welmero.spark.data.repositories.BaseUserDetailRepository;

/**
 * Singleton over BaseUserDetailRepository with no added members; all behaviour is inherited.
 */
public final class UserDetailRepository extends BaseUserDetailRepository {
    public static final UserDetailRepository INSTANCE = new UserDetailRepository();
}
