package commonly

import com.wellano.model.local.database.entity.Operator
import vb.CommonlyOperatorDto

/**
 * The operator as the Commonly list shows it: its server id and name.
 */
fun Operator.toCommonlyOperatorDto() = CommonlyOperatorDto(operatorID, operatorName)
