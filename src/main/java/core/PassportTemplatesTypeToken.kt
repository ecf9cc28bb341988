package core

import com.google.gson.reflect.TypeToken
import ixvelio.app.remove.passportmaker.data.PassportTemplate

/** The Gson type of a list of passport templates. */
class PassportTemplatesTypeToken : TypeToken<List<PassportTemplate>>()
